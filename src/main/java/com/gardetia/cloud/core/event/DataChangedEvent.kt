package com.gardetia.cloud.core.event

/**
 * Posted on EventBus when the device or root data changed; the select screens close on it.
 */
class DataChangedEvent
