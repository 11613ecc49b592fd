/*
 * A TextView that sets its typeface from the bold font file under fonts/ in the app's assets. Each
 * of its three constructors runs the superclass and then applyTTF. Text views created in code or
 * inflated from layouts therefore always show the bold font, replacing any typeface the XML names.
 */
package belmevio.com.cricket.customViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewAmericanTypeWriterBold extends TextView {

        public TextViewAmericanTypeWriterBold(Context context) {
            super(context);
            applyTTF(context);
        }

        public TextViewAmericanTypeWriterBold(Context context, AttributeSet attrs) {
            super(context, attrs);
            applyTTF(context);
        }

        public TextViewAmericanTypeWriterBold(Context context, AttributeSet attrs,
                                                int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            applyTTF(context);
        }

        /**
         * Reads the bold font from assets on every construction, so each view loads its own
         * Typeface. A missing file makes createFromAsset throw.
         */
        private void applyTTF(Context context) {
            Typeface ttf = Typeface.createFromAsset(context.getAssets(),
                    "fonts/american_typewriter_bold.ttf");
            setTypeface(ttf);
        }

 }
