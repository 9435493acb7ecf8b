/*
 * Checks that ConfigNode.set parses TOML and that has resolves dotted paths with quoted keys and
 * array-of-tables indexes. A key missing from the node is looked up in its parent. Malformed TOML
 * makes set throw IllegalStateException.
 */
package rip.breeze.client;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ConfigNodeTest {

    @Test
    void setReadsTomlAndHasFindsKeys() {
        ConfigNode parent = new ConfigNode().set('a', 1L, "[client]\nfps = 90\n");
        ConfigNode node = new ConfigNode(parent).set('a', 1L,
                "[module.self]\nkey = 54\n\"a.b\" = 1\n[[servers]]\nname = \"one\"\n[[servers]]\nname = \"two\"\n");
        assertTrue(node.has(0L, "module.self.key"));
        assertTrue(node.has(0L, "servers[1].name"));
        assertFalse(node.has(0L, "servers[2].name"));
        assertTrue(node.has(0L, "module.self.\"a.b\""));
        // The quoted "a.b" is a single key, so a bare a does not match it. Going below a leaf or
        // indexing a plain table also finds nothing.
        assertFalse(node.has(0L, "module.self.a"));
        assertFalse(node.has(0L, "module.self.key.a"));
        assertFalse(node.has(0L, "module[0]"));
        assertTrue(node.has(0L, "client.fps"));
        assertFalse(node.has(0L, "client.missing"));
    }

    @Test
    void malformedTomlIsRefused() {
        assertThrows(IllegalStateException.class, () -> new ConfigNode().set('a', 1L, "key = = 1\n[broken"));
    }
}
