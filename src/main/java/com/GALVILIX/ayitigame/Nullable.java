package com.GALVILIX.ayitigame;

/**
 * A marker annotation with default class retention. It has no effect at runtime.
 */
@interface Nullable {
}
