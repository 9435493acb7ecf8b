package rip.breeze.client;

/**
 * What a class binding hands its type to.
 */
interface Handle {
}
