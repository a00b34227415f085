package settings;

import calendar.widget.R;

/**
 * Vertical spacing of the widget's rows.
 */
public enum ViewScale {
    COMPACT(R.string.view_scale_compact),
    COMFORTABLE(R.string.view_scale_comfortable);

    public final int labelRes;

    ViewScale(int labelRes) {
        this.labelRes = labelRes;
    }
}
