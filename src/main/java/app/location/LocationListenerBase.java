package app.location;

/** Base for remote location calls that can be switched off. */
public abstract class LocationListenerBase
        implements K3.n_2<e4.o_2, n4.h_2<Boolean>> {

    public boolean enabled;
}
