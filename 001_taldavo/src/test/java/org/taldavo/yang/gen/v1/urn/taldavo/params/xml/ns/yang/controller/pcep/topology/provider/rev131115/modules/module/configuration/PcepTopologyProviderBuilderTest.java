/*
 * Checks the generated configuration builder. A builder copied from a built object builds an equal
 * object with the same hash code. Adding an augmentation makes the result unequal, and removing it
 * restores equality. toString lists the fields in the order listenAddress, listenPort, rpcTimeout,
 * topologyId and ends with the augmentations.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.taldavo.yang.gen.v1.urn.ietf.params.xml.ns.yang.ietf.inet.types.rev130715.IpAddress;
import org.taldavo.yang.gen.v1.urn.ietf.params.xml.ns.yang.ietf.inet.types.rev130715.PortNumber;
import org.taldavo.yang.gen.v1.urn.tbd.params.xml.ns.yang.network.topology.rev131021.TopologyId;
import org.taldavo.yangtools.yang.binding.Augmentation;

public class PcepTopologyProviderBuilderTest {

    /**
     * Keeps Object's equals, so this augmentation matches only itself; its toString gives the text
     * expected inside augmentation=[...].
     */
    private static final class Extra implements Augmentation<PcepTopologyProvider> {
        @Override
        public String toString() {
            return "Extra";
        }
    }

    @Test
    public void copyEqualsOriginalUntilAnAugmentationDiffers() {
        PcepTopologyProvider original = new PcepTopologyProviderBuilder().setTopologyId(new TopologyId("pcep"))
                .setListenAddress(new IpAddress("127.0.0.1".toCharArray())).setListenPort(new PortNumber(4189))
                .setRpcTimeout((short) 30).build();
        PcepTopologyProviderBuilder copy = new PcepTopologyProviderBuilder(original);
        assertEquals(original, copy.build());
        assertEquals(original.hashCode(), copy.build().hashCode());

        Extra extra = new Extra();
        PcepTopologyProvider augmented = copy.addAugmentation(Extra.class, extra).build();
        assertNotEquals(original, augmented);
        assertEquals(extra, augmented.getAugmentation(Extra.class));
        // The same builder copy is reused, so removing the augmentation brings it back to the
        // state that built the first equal object.
        assertEquals(original, copy.removeAugmentation(Extra.class).build());

        String text = augmented.toString();
        // Only the start and end are checked, leaving open what toString writes between the fields
        // and the augmentation list.
        assertTrue(text, text.startsWith("PcepTopologyProvider [_listenAddress=127.0.0.1, _listenPort=4189, "
                + "_rpcTimeout=30, _topologyId=pcep, "));
        assertTrue(text, text.endsWith("augmentation=[Extra]]"));
    }
}
