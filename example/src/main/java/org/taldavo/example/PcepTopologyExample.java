/*
 * Builds and commits one configuration change on a ConfigHost. It creates a PCEP topology provider
 * module and points its dependency attributes at anonymous implementations registered with the
 * host and at a stateful07 module made in the same change. It fills the topology id, listen
 * address, port and clients from the command line. After commit it prints the provider instance's
 * topology id and the runtime bean names found in the platform MBeanServer; closing the host then
 * destroys every module. Validation failures and bad arguments print an error and exit with status
 * 1, and too few arguments exit with status 2.
 */
package org.taldavo.example;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.List;

import javax.management.ObjectName;

import org.taldavo.bgpcep.programming.spi.InstructionScheduler;
import org.taldavo.bgpcep.topology.TopologyReference;
import org.taldavo.controller.config.api.JmxAttributeValidationException;
import org.taldavo.controller.config.host.ConfigHost;
import org.taldavo.controller.config.yang.md.sal.binding.DataBrokerServiceInterface;
import org.taldavo.controller.config.yang.md.sal.binding.RpcProviderRegistryServiceInterface;
import org.taldavo.controller.config.yang.pcep.PCEPDispatcherServiceInterface;
import org.taldavo.controller.config.yang.pcep.topology.provider.Client;
import org.taldavo.controller.config.yang.pcep.topology.provider.PCEPTopologyProviderModuleFactory;
import org.taldavo.controller.config.yang.pcep.topology.provider.PCEPTopologyProviderModuleMXBean;
import org.taldavo.controller.config.yang.pcep.topology.provider.Stateful07TopologySessionListenerModuleFactory;
import org.taldavo.controller.config.yang.programming.spi.InstructionSchedulerServiceInterface;
import org.taldavo.controller.md.sal.binding.api.DataBroker;
import org.taldavo.controller.sal.binding.api.RpcProviderRegistry;
import org.taldavo.protocol.pcep.PCEPDispatcher;
import org.taldavo.yang.gen.v1.urn.ietf.params.xml.ns.yang.ietf.inet.types.rev130715.IpAddress;
import org.taldavo.yang.gen.v1.urn.ietf.params.xml.ns.yang.ietf.inet.types.rev130715.PortNumber;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.rfc2385.cfg.rev160324.Rfc2385Key;
import org.taldavo.yang.gen.v1.urn.tbd.params.xml.ns.yang.network.topology.rev131021.TopologyId;

/**
 * Plays the configuration host: starts a PCEP topology provider with a stateful07 plugin and
 * stand-in scheduler, RPC registry, data broker and dispatcher, prints what runs, and closes.
 * Arguments: topology-id listen-address listen-port [client-address[=password] ...]
 */
public final class PcepTopologyExample {

    private PcepTopologyExample() {
    }

    public static void main(final String[] args) throws Exception {
        if (args.length < 3) {
            System.err.println("usage: topology-id listen-address listen-port [client-address[=password] ...]");
            // Exits before any host exists, so nothing has been started.
            System.exit(2);
        }
        // try-with-resources closes the host before the catch block runs, so the modules are
        // destroyed before System.exit on error too.
        try (ConfigHost host = new ConfigHost()) {
            final ConfigHost.Change change = host.change();
            final ObjectName provider = change.create(PCEPTopologyProviderModuleFactory.NAME, "pcep-topology");
            // The cast works because the module object itself implements the MXBean interface, so
            // attributes are set by plain calls rather than through JMX.
            final PCEPTopologyProviderModuleMXBean module = (PCEPTopologyProviderModuleMXBean) change.getModule(provider);
            // provide stores each implementation under a type=Instance ObjectName and returns it.
            // At validation the resolver accepts that name only if a service interface listed here
            // is assignable to the one the attribute requires.
            module.setScheduler(host.provide("scheduler", new InstructionScheduler() { },
                    InstructionSchedulerServiceInterface.class));
            module.setRpcRegistry(host.provide("rpc-registry", new RpcProviderRegistry() { },
                    RpcProviderRegistryServiceInterface.class));
            module.setDataProvider(host.provide("data-broker", new DataBroker() { }, DataBrokerServiceInterface.class));
            module.setDispatcher(host.provide("dispatcher", new PCEPDispatcher() { }, PCEPDispatcherServiceInterface.class));
            // The plugin module belongs to the same change, so the same commit validates and
            // instantiates it.
            module.setStatefulPlugin(change.create(Stateful07TopologySessionListenerModuleFactory.NAME, "stateful07"));
            module.setTopologyId(new TopologyId(args[0]));
            module.setListenAddress(new IpAddress(args[1].toCharArray()));
            // A non-numeric port makes Integer.valueOf throw NumberFormatException, a subclass of
            // IllegalArgumentException, which the catch below reports.
            module.setListenPort(new PortNumber(Integer.valueOf(args[2])));
            final List<Client> clients = new ArrayList<>();
            for (int i = 3; i < args.length; i++) {
                final String[] parts = args[i].split("=", 2);
                final Client client = new Client();
                client.setAddress(new IpAddress(parts[0].toCharArray()));
                if (parts.length == 2) {
                    client.setPassword(new Rfc2385Key(parts[1]));
                }
                clients.add(client);
            }
            module.setClient(clients);
            // None of the settings above take effect before this point. commit validates every
            // module first, so a bad attribute throws JmxAttributeValidationException before any
            // instance is created.
            change.commit();

            // getInstance returns what the provider module built at commit; the cast assumes that
            // instance is a TopologyReference.
            System.out.println("topology: " + ((TopologyReference) host.getInstance(provider)).getTopologyId());
            // The pattern matches every bean in the host's domain with type=RuntimeBean. Root and
            // child registrations both keep that property, so all runtime beans of the committed
            // modules are listed.
            for (ObjectName name : ManagementFactory.getPlatformMBeanServer().queryNames(
                    new ObjectName("org.taldavo.controller:type=RuntimeBean,*"), null)) {
                System.out.println("runtime bean: " + name);
            }
        } catch (JmxAttributeValidationException | IllegalArgumentException e) {
            System.err.println("error: " + e.getMessage());
            System.exit(1);
        }
    }
}
