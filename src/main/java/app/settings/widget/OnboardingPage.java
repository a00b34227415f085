/*
 * A value pair of an image resource id and a text, with equality, hashing and a readable string
 * built from both fields.
 */
package app.settings.widget;

import kotlin.jvm.internal.Intrinsics;
import app.util.Helpers;

public final class OnboardingPage {

	public final int imageRes;

	public final String text;

	public OnboardingPage(int i, String str) {
		this.imageRes = i;
		this.text = str;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof OnboardingPage)) {
			return false;
		}
		OnboardingPage onboardingPage = (OnboardingPage) obj;
		if (this.imageRes != onboardingPage.imageRes) {
			return false;
		}
		return Intrinsics.areEqual(this.text, onboardingPage.text);
	}

	@Override
	public final int hashCode() {
		// Requires text to be non-null. For example, imageRes 2 with text hash h gives h + 62.
		return this.text.hashCode() + (Integer.hashCode(this.imageRes) * 31);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("OnboardingPage(imageRes=");
		sb.append(this.imageRes);
		sb.append(", text=");
		// The builder already holds "OnboardingPage(imageRes=2, text=" when it is passed on with
		// the text and the closing parenthesis.
		return Helpers.finishString(sb, this.text, ')');
	}
}
