// Stand-in for the unidentified library base class of tarotreading's app/navigation/ReadingLibraryBase
// (renamed network.NetworkRequest). Nothing uses it; its two arguments are kept as given.
package network;

public class NetworkRequest {
    public final Object first;
    public final Object second;

    public NetworkRequest(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
