package rip.breeze.client;

/**
 * The kinds of value that the config reader reports on.
 */
enum LogValue {
    STRING,
    ARRAY
}
