/*
 * Checks two rules of the generated listener state builder: a set key overrides peerId, and the
 * delegated LSP count must lie in 0..65535.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.state.pcep.topology.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ListenerStateBuilderTest {

    @Test
    public void keyComesFromPeerIdUnlessOneIsSet() {
        assertEquals(new ListenerStateKey("10.0.0.1"), new ListenerStateBuilder().setPeerId("10.0.0.1").build().getKey());

        ListenerState keyed = new ListenerStateBuilder().setPeerId("10.0.0.1").setKey(new ListenerStateKey("10.0.0.2"))
                .build();
        assertEquals("10.0.0.2", keyed.getPeerId());
        assertEquals(keyed, new ListenerStateBuilder(keyed).build());
    }

    @Test
    public void delegatedLspsCountMustFitSixteenBits() {
        ListenerStateBuilder builder = new ListenerStateBuilder();
        assertEquals(Integer.valueOf(65535), builder.setDelegatedLspsCount(65535).getDelegatedLspsCount());
        // 65536 is one above the 16-bit maximum and -1 one below zero; both are rejected.
        assertThrows(IllegalArgumentException.class, () -> builder.setDelegatedLspsCount(65536));
        assertThrows(IllegalArgumentException.class, () -> builder.setDelegatedLspsCount(-1));
    }
}
