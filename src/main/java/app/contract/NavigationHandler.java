package app.contract;

/**
 * Lets one object satisfy both CallbackContract and v3.c_2.
 */
public interface NavigationHandler extends CallbackContract, v3.c_2 {}
