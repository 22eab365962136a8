package app.shared.feature.juvenile;

/** Posted when the juvenile (young) mode is switched on or off. */
public class JuvenileModeEvent {

    public boolean open;

    public JuvenileModeEvent(boolean open) {
        this.open = open;
    }
}
