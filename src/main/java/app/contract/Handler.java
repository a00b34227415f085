/*
 * Declares an empty interface; it has no methods or constants.
 */
package app.contract;

public interface Handler {}
