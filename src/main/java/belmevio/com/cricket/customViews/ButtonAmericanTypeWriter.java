/*
 * A Button that sets its typeface from the regular font file under fonts/ in the app's assets.
 * Each constructor calls the superclass first and then applyTTF. The font therefore applies
 * whether the button is built in code or inflated from XML, and it replaces any typeface the XML
 * set.
 */
package belmevio.com.cricket.customViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

public class ButtonAmericanTypeWriter extends Button {

    public ButtonAmericanTypeWriter(Context context) {
        super(context);
        applyTTF(context);
    }

    public ButtonAmericanTypeWriter(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTTF(context);
    }

    public ButtonAmericanTypeWriter(Context context, AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTTF(context);
    }

    /**
     * The file is loaded again on every construction. If the asset is missing, createFromAsset
     * throws and the button cannot be created.
     */
    private void applyTTF(Context context) {
        Typeface ttf = Typeface.createFromAsset(context.getAssets(),
                "fonts/american_typewriter.ttc");
        setTypeface(ttf);
    }

}
