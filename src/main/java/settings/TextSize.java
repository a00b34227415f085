package settings;

import calendar.widget.R;

/**
 * Font size of the widget's rows.
 */
public enum TextSize {
    SMALL(R.string.text_size_small),
    MEDIUM(R.string.text_size_medium),
    LARGE(R.string.text_size_large);

    public final int labelRes;

    TextSize(int labelRes) {
        this.labelRes = labelRes;
    }
}
