/*
 * Draws a lazy-list item as a horizontal divider 0.5 thick, coloured with the theme's
 * outlineVariant read from LocalColorScheme through the composer. A single INSTANCE is shared, and
 * the item skips drawing when the changed bits and the composer allow it.
 */
package app.settings.widget;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.common.SingletonLists;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ComposeItemLambda extends Lambda implements Function3 {

	public static final ComposeItemLambda INSTANCE = new ComposeItemLambda(3);

	public ComposeItemLambda(int i) {
		super(i);
	}

	// Divisor fino de um item da lista.
	@Override
	public final Object invoke(Object $this$item, Object obj, Object changed) {
		LazyItemScope lazyScope = (LazyItemScope) $this$item;
		Composer composer = (Composer) obj;
		int i = ((Number) changed).intValue();
		Intrinsics.checkNotNullParameter(lazyScope, "$this$item");
		// Skips only when the changed bits masked by 81 equal 16 and the composer is skipping. Any
		// other masked value draws the divider; for example, changed 17 masks to 17.
		if ((i & 81) != 16 || !((ComposerImpl) composer).getSkipping()) {
			float thickness = 0.5f;
			ProvidableCompositionLocal colorsLocal = ColorSchemeKt.LocalColorScheme;
			SingletonLists.HorizontalDivider(null, thickness, ((ColorScheme) ((ComposerImpl) composer).consume(colorsLocal)).outlineVariant, composer, 48, 1);
		} else {
			((ComposerImpl) composer).skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
