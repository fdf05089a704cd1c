package it.sephiroth.android.library.uigestures;

@SuppressWarnings("all")
public final class R {
	private R() {
	}

	public static final class dimen {
		private dimen() {
		}

		public static final int gestures_config_minScalingSpan = 0x7f060093;
		public static final int gestures_screen_edge_limit = 0x7f060094;
	}
}
