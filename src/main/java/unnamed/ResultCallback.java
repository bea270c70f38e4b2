/*
 * Declares a generic callback type with result parameter R and no methods.
 */
package unnamed;

public interface ResultCallback<R> {

}
