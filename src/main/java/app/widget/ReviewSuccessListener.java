package app.widget;

import h2.i_2;

import s.z_2;

/**
 * Logs the result of a review request as an in_app_review event with a success flag.
 */
public final class ReviewSuccessListener implements h2.d_2, z_2 {

    @Override
    public float a(float f) {
        return f;
    }

    @Override
    public void b(i_2 task) {
        o3.i_2.l0("task", task);
        B3.b_2 analytics = a3.b_2.F;
        Boolean success = task.d();
        o3.f_2.T(analytics, "in_app_review", o3.f_2.n1(new k3.f_2("success", success)), 58);
    }
}
