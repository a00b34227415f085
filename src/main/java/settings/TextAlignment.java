/*
 * Three horizontal alignments, each holding the string resource of its label; CalendarSettings
 * stores the constant's name.
 */
package settings;

import calendar.widget.R;

/**
 * Horizontal alignment of the widget's rows.
 */
public enum TextAlignment {
    START(R.string.text_alignment_start),
    CENTER(R.string.text_alignment_center),
    END(R.string.text_alignment_end);

    public final int labelRes;

    TextAlignment(int labelRes) {
        this.labelRes = labelRes;
    }
}
