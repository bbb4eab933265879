/*
 * Marks the root runtime bean of the topology provider and adds no attributes of its own.
 */
package org.taldavo.controller.config.yang.pcep.topology.provider;

import org.taldavo.controller.config.api.runtime.RuntimeBean;

public interface PCEPTopologyProviderRuntimeMXBean extends RuntimeBean{
}
