/*
 * Management interface for the module that declares no attributes or operations.
 */
package org.taldavo.controller.config.yang.pcep.topology.provider;

public interface Stateful07TopologySessionListenerModuleMXBean {
}
