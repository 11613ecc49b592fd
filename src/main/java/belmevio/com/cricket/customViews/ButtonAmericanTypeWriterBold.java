/*
 * A Button that sets its typeface from the bold font file under fonts/ in the app's assets. Each
 * constructor first runs the superclass and then applyTTF. So the bold font applies to buttons
 * built in code or inflated from XML alike, and it replaces any typeface set in the layout.
 */
package belmevio.com.cricket.customViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

public class ButtonAmericanTypeWriterBold extends Button {

    public ButtonAmericanTypeWriterBold(Context context) {
        super(context);
        applyTTF(context);
    }

    public ButtonAmericanTypeWriterBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTTF(context);
    }

    public ButtonAmericanTypeWriterBold(Context context, AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTTF(context);
    }

    /**
     * Loads the bold file on every construction. If the asset is missing, createFromAsset throws,
     * so the button is never created.
     */
    private void applyTTF(Context context) {
        Typeface ttf = Typeface.createFromAsset(context.getAssets(),
                "fonts/american_typewriter_bold.ttf");
        setTypeface(ttf);
    }

}
