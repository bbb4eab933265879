package org.taldavo.controller.config.yang.pcep.topology.provider;

/**
 * The factory the host finds through META-INF/services.
 */
public class PCEPTopologyProviderModuleFactory extends AbstractPCEPTopologyProviderModuleFactory {
}
