package com.module.player;

final public class R {
    private R() {
    }

    final public static class array {
        private array() {
        }

        public static int pref_entries_pixel_format = 2130903045;
        public static int pref_entries_player = 2130903046;
        public static int pref_entry_summaries_pixel_format = 2130903047;
        public static int pref_entry_summaries_player = 2130903048;
        public static int pref_entry_values_pixel_format = 2130903049;
        public static int pref_entry_values_player = 2130903050;
    }

    final public static class string {
        private string() {
        }

        public static int N_A = 2131755008;
        public static int VideoView_player_AndroidMediaPlayer = 2131755009;
        public static int VideoView_player_IjkExoMediaPlayer = 2131755010;
        public static int VideoView_player_IjkMediaPlayer = 2131755011;
        public static int VideoView_player_none = 2131755012;
        public static int VideoView_render_none = 2131755013;
        public static int VideoView_render_surface_view = 2131755014;
        public static int VideoView_render_texture_view = 2131755015;
        public static int pref_key_enable_background_play = 2131755146;
        public static int pref_key_enable_detached_surface_texture = 2131755147;
        public static int pref_key_enable_no_view = 2131755148;
        public static int pref_key_enable_surface_view = 2131755149;
        public static int pref_key_enable_texture_view = 2131755150;
        public static int pref_key_last_directory = 2131755151;
        public static int pref_key_media_codec_handle_resolution_change = 2131755152;
        public static int pref_key_pixel_format = 2131755153;
        public static int pref_key_player = 2131755154;
        public static int pref_key_using_android_player = 2131755155;
        public static int pref_key_using_media_codec = 2131755156;
        public static int pref_key_using_media_codec_auto_rotate = 2131755157;
        public static int pref_key_using_mediadatasource = 2131755158;
        public static int pref_key_using_opensl_es = 2131755159;
        public static int pref_summary_enable_background_play = 2131755160;
        public static int pref_summary_enable_detached_surface_texture = 2131755161;
        public static int pref_summary_enable_no_view = 2131755162;
        public static int pref_summary_enable_surface_view = 2131755163;
        public static int pref_summary_enable_texture_view = 2131755164;
        public static int pref_summary_media_codec_handle_resolution_change = 2131755165;
        public static int pref_summary_using_android_player = 2131755166;
        public static int pref_summary_using_media_codec = 2131755167;
        public static int pref_summary_using_media_codec_auto_rotate = 2131755168;
        public static int pref_summary_using_mediadatasource = 2131755169;
        public static int pref_summary_using_opensl_es = 2131755170;
        public static int pref_title_enable_background_play = 2131755171;
        public static int pref_title_enable_detached_surface_texture = 2131755172;
        public static int pref_title_enable_no_view = 2131755173;
        public static int pref_title_enable_surface_view = 2131755174;
        public static int pref_title_enable_texture_view = 2131755175;
        public static int pref_title_general = 2131755176;
        public static int pref_title_ijkplayer_audio = 2131755177;
        public static int pref_title_ijkplayer_video = 2131755178;
        public static int pref_title_media_codec_handle_resolution_change = 2131755179;
        public static int pref_title_misc = 2131755180;
        public static int pref_title_pixel_format = 2131755181;
        public static int pref_title_player = 2131755182;
        public static int pref_title_render_view = 2131755183;
        public static int pref_title_using_android_player = 2131755184;
        public static int pref_title_using_media_codec = 2131755185;
        public static int pref_title_using_media_codec_auto_rotate = 2131755186;
        public static int pref_title_using_mediadatasource = 2131755187;
        public static int pref_title_using_opensl_es = 2131755188;
    }
}
