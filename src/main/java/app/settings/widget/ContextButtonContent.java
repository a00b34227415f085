/*
 * Supplies the content of a Button row: a Text showing one of four localized strings, chosen by
 * kind (0, 1, 2, anything else) and read from the captured Context at each draw. invoke unpacks
 * the RowScope receiver, the Composer and the changed int and hands them to drawButton, which
 * repeats the same check-then-skip logic in each branch.
 */
package app.settings.widget;

import android.content.Context;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ContextButtonContent extends Lambda implements Function3 {

	public final int kind;

	public final Context context;

	/**
	 * Only the Context and kind are captured; the string is looked up again on every draw that is
	 * not skipped.
	 */
	public ContextButtonContent(Context context, int i) {
		super(3);
		this.kind = i;
		this.context = context;
	}

	public final void drawButton(RowScope rowScope, Composer composer, int i) {
		int i2 = this.kind;
		Context context = this.context;
		// The branches differ only in the string resource id; default catches every kind except 0,
		// 1 and 2, including negatives.
		switch (i2) {
			case 0: {
				Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
				// Skips only when changed masked by 81 equals 16 and the composer is skipping. A
				// first composition with changed 0 masks to 0 and draws.
				if ((i & 81) != 16 || !((ComposerImpl) composer).getSkipping()) {
					String string = context.getString(2131624074);
					// If the Context returns null, this throws with the message getString(...)
					// before Text receives the value.
					Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
					TextKt.Text(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
					return;
				}
				((ComposerImpl) composer).skipToGroupEnd();
				return;
			}
			case 1: {
				Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
				if ((i & 81) != 16 || !((ComposerImpl) composer).getSkipping()) {
					String string = context.getString(2131624073);
					Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
					TextKt.Text(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
					return;
				}
				((ComposerImpl) composer).skipToGroupEnd();
				return;
			}
			case 2: {
				Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
				if ((i & 81) != 16 || !((ComposerImpl) composer).getSkipping()) {
					String string = context.getString(2131624072);
					Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
					TextKt.Text(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
					return;
				}
				((ComposerImpl) composer).skipToGroupEnd();
				return;
			}
			default: {
				Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
				if ((i & 81) != 16 || !((ComposerImpl) composer).getSkipping()) {
					String string = context.getString(2131624086);
					Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
					TextKt.Text(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
					return;
				}
				((ComposerImpl) composer).skipToGroupEnd();
				return;
			}
		}
	}

	/**
	 * Every kind takes the same path into drawButton, which does the per-kind work.
	 */
	@Override
	public final Object invoke(Object $this$Button, Object composer, Object changed) {
		Unit unit = Unit.INSTANCE;
		int i = this.kind;
		switch (i) {
			case 0:
				drawButton((RowScope) $this$Button, (Composer) composer, ((Number) changed).intValue());
				return unit;
			case 1:
				drawButton((RowScope) $this$Button, (Composer) composer, ((Number) changed).intValue());
				return unit;
			case 2:
				drawButton((RowScope) $this$Button, (Composer) composer, ((Number) changed).intValue());
				return unit;
			default:
				drawButton((RowScope) $this$Button, (Composer) composer, ((Number) changed).intValue());
				return unit;
		}
	}
}
