package com.evteria.live.feeds.model;

public class MultiMediaItemModel {
}
