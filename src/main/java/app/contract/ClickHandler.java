package app.contract;

/**
 * Lets one object satisfy both Handler and k3.a_2.
 */
public interface ClickHandler extends Handler, k3.a_2 {}
