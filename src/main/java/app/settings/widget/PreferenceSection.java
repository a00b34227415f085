/*
 * Pairs a section title with the composable block that draws the section body. Equality and
 * hashing use both fields, and StickyHeaderContent reads them to draw a section's header and body.
 */
package app.settings.widget;

import composables.ComposableBlock;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class PreferenceSection {

	public final String title;

	public final Function2 content;

	/**
	 * The block is stored under its Function2 type, so content is invoked with a Composer and a
	 * changed int.
	 */
	public PreferenceSection(String str, ComposableBlock composableLambda) {
		this.title = str;
		this.content = composableLambda;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PreferenceSection)) {
			return false;
		}
		PreferenceSection preferenceSection = (PreferenceSection) obj;
		if (!Intrinsics.areEqual(this.title, preferenceSection.title)) {
			return false;
		}
		return Intrinsics.areEqual(this.content, preferenceSection.content);
	}

	@Override
	public final int hashCode() {
		return this.content.hashCode() + (this.title.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return "PreferenceSection(title=" + this.title + ", content=" + this.content + ")";
	}
}
