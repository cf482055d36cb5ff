/*
 * An empty model class with only a no-argument constructor and no state.
 */
package com.mi.live.presentation.model;

public class PresentationModel {
    public PresentationModel() {
    }
}
