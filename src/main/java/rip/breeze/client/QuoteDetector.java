package rip.breeze.client;

/**
 * Marks a reader of quoted values; the files call none of its members.
 */
interface QuoteDetector {
}
