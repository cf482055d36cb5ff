package com.evteria.live.shortvideo.model;

import java.io.Serializable;

/**
 * Answer of the comment send, delete and report requests; callers only look at whether the
 * request succeeded, so it carries nothing more.
 */
public class CommentResultModel implements Serializable {
}
