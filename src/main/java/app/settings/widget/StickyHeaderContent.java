/*
 * Draws the two lazy-list pieces of a PreferenceSection. Kind 0 is the sticky header, which shows
 * the section title through SettingsUi.drawTitle; any other kind is the item that runs the
 * section's content block and then adds a spacer. Both paths skip when the masked changed bits
 * equal 16 and the composer allows skipping.
 */
package app.settings.widget;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.ui.SettingsUi;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class StickyHeaderContent extends Lambda implements Function3 {

	public final int kind;

	public final PreferenceSection section;

	public StickyHeaderContent(PreferenceSection preferenceSection, int i) {
		super(3);
		this.kind = i;
		this.section = preferenceSection;
	}

	public final void drawStickyHeader(LazyItemScope lazyScope, Composer composer, int i) {
		int i2 = this.kind;
		PreferenceSection preferenceSection = this.section;
		switch (i2) {
			case 0:
				Intrinsics.checkNotNullParameter(lazyScope, "$this$stickyHeader");
				if ((i & 81) != 16 || !((ComposerImpl) composer).getSkipping()) {
					// The title goes in the third argument, after a fixed 0 and the composer.
					SettingsUi.drawTitle(0, composer, preferenceSection.title);
					return;
				}
				((ComposerImpl) composer).skipToGroupEnd();
				return;
			default:
				// This branch takes the receiver of a plain item, so the null check names
				// $this$item instead of $this$stickyHeader.
				Intrinsics.checkNotNullParameter(lazyScope, "$this$item");
				if ((i & 81) != 16 || !((ComposerImpl) composer).getSkipping()) {
					// The content block is invoked directly with this composer and changed 0, and
					// the spacer follows inside the same group.
					preferenceSection.content.invoke(composer, 0);
					// Espaço de 16 abaixo do conteúdo da seção.
					SpacerKt.Spacer(SizeKt.height(Modifier.Companion, 16), composer);
					return;
				}
				((ComposerImpl) composer).skipToGroupEnd();
				return;
		}
	}

	@Override
	public final Object invoke(Object scope, Object composer, Object changed) {
		Unit unit = Unit.INSTANCE;
		int i = this.kind;
		switch (i) {
			case 0:
				drawStickyHeader((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
				return unit;
			default:
				drawStickyHeader((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
				return unit;
		}
	}
}
