package com.evteria.live.gift.model.effect;

/**
 * The effect of a gift that plays as a video (see giftentity.VideoGift): such gifts go to the
 * video gift player instead of the picture animations.
 */
public class VideoEffect {
}
