/*
 * A TextView that sets its typeface from the regular font file under fonts/ in the app's assets.
 * Each of its three constructors runs the superclass and then applyTTF. So text views created in
 * code or inflated from layouts always show this font, whatever typeface the XML names.
 */
package belmevio.com.cricket.customViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewAmericanTypeWriter extends TextView {

        public TextViewAmericanTypeWriter(Context context) {
            super(context);
            applyTTF(context);
        }

        public TextViewAmericanTypeWriter(Context context, AttributeSet attrs) {
            super(context, attrs);
            applyTTF(context);
        }

        public TextViewAmericanTypeWriter(Context context, AttributeSet attrs,
                                    int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            applyTTF(context);
        }

        /**
         * Reads the font from assets on every construction, so each view loads its own Typeface. A
         * missing file makes createFromAsset throw.
         */
        private void applyTTF(Context context) {
            Typeface ttf = Typeface.createFromAsset(context.getAssets(),
                    "fonts/american_typewriter.ttc");
            setTypeface(ttf);
        }

    }
