/*
 * An EditText that sets its typeface from the regular font file under fonts/ in the app's assets.
 * It has all four view constructors, and each runs the superclass first and then applyTTF, so
 * every creation path gets the font. The four-argument form calls a superclass constructor that
 * exists only from API level 21.
 */
package belmevio.com.cricket.customViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

public class EditTextAmericanTypeWriter extends EditText {

    public EditTextAmericanTypeWriter(Context context) {
        super(context);
        applyTTF(context);
    }

    public EditTextAmericanTypeWriter(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTTF(context);
    }

    public EditTextAmericanTypeWriter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTTF(context);
    }

    public EditTextAmericanTypeWriter(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyTTF(context);
    }

    /**
     * Runs after the superclass constructor has applied XML attributes, so this typeface takes
     * precedence over any typeface set in the layout. A missing asset makes createFromAsset throw.
     */
    private void applyTTF(Context context) {
        Typeface ttf = Typeface.createFromAsset(context.getAssets(),
                "fonts/american_typewriter.ttc");
        setTypeface(ttf);
    }

}
