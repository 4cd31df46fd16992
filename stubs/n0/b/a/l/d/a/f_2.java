// Stand-in for the obfuscated UPnP library's AVTransport state variables (the one read here).
package n0.b.a.l.d.a;

public class f_2 {

    /** TransportState: PLAYING, PAUSED_PLAYBACK, STOPPED, TRANSITIONING or NO_MEDIA_PRESENT. */
    public static class q_2 {

        private final String value;

        public q_2(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
