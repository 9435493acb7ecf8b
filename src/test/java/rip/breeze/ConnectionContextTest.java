package rip.breeze;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Collections;

import org.junit.jupiter.api.Test;

import rip.breeze.client.ConnectionState;

class ConnectionContextTest {

    @Test
    void nullStateIsSwappedForAFreshOne() {
        ConnectionContext context = new ConnectionContext(new ConnectionSettings("localhost", Collections.emptyMap(), 5L), null, "test");
        ConnectionState state = new ConnectionState();
        context.setState(state);
        assertSame(state, context.getState());
        context.setState(null);
        assertNotNull(context.getState());
        assertNotSame(state, context.getState());
    }
}
