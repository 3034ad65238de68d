/*
 * Single-method callback that receives an ErrorDetail when an error occurs.
 */
package unnamed;

public interface ErrorHandler {
    void handleError(ErrorDetail error);
}
