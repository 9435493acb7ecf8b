package rip.breeze.client;

/**
 * A type binding that describes itself (its toString).
 */
interface Describable {
}
