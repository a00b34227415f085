package app.contract;

/**
 * Lets one object satisfy both Handler and Function.
 */
public interface ClickHandler extends Handler, kotlin.Function {}
