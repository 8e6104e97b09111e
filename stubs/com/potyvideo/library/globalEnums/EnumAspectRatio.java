// Stands in for the aspect-ratio setting of the video player library behind
// com.potyvideo.library.AndExoPlayerView, which no registry here serves.
package com.potyvideo.library.globalEnums;

/** How AndExoPlayerView fits the video into its frame. */
public enum EnumAspectRatio {
    /** The whole video fills the frame as far as its proportions allow, centred. */
    ASPECT_MATCH
}
