package rip.breeze.client;

/**
 * The shared sentinel object of the config reader.
 */
class Marker {
}
