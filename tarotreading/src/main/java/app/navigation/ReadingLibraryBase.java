/*
 * Builds a NetworkRequest with null for both constructor arguments.
 */
package app.navigation;

import network.NetworkRequest;

public final class ReadingLibraryBase extends NetworkRequest {
    protected ReadingLibraryBase() {
        super(null, null);
    }
}
