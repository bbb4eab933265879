/*
 * Exercises the provider and stateful modules through a ConfigHost. Before each test,
 * startProvider registers four empty service objects, creates the stateful module and the provider
 * in one change, wires the provider's dependencies and commits; after each test, stop closes the
 * host. The tests cover the service interfaces each factory reports, how a commit starts the
 * runtime bean and a destroy stops it, validation that keeps the running configuration, and when a
 * commit keeps or rebuilds the instance. They also cover copying a module whose class was loaded
 * by another class loader. changeProvider and assertRefused wrap a single edit of the provider in
 * its own change.
 */
package org.taldavo.controller.config.yang.pcep.topology.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import javax.management.ObjectName;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.taldavo.bgpcep.programming.spi.InstructionScheduler;
import org.taldavo.bgpcep.topology.TopologyReference;
import org.taldavo.controller.config.api.DynamicMBeanWithInstance;
import org.taldavo.controller.config.api.JmxAttribute;
import org.taldavo.controller.config.api.JmxAttributeValidationException;
import org.taldavo.controller.config.api.ModuleIdentifier;
import org.taldavo.controller.config.api.annotations.AbstractServiceInterface;
import org.taldavo.controller.config.host.ConfigHost;
import org.taldavo.controller.config.spi.Module;
import org.taldavo.controller.config.spi.ModuleFactory;
import org.taldavo.controller.config.yang.md.sal.binding.DataBrokerServiceInterface;
import org.taldavo.controller.config.yang.md.sal.binding.RpcProviderRegistryServiceInterface;
import org.taldavo.controller.config.yang.pcep.PCEPDispatcherServiceInterface;
import org.taldavo.controller.config.yang.programming.spi.InstructionSchedulerServiceInterface;
import org.taldavo.controller.md.sal.binding.api.DataBroker;
import org.taldavo.controller.sal.binding.api.RpcProviderRegistry;
import org.taldavo.protocol.pcep.PCEPDispatcher;
import org.taldavo.yang.gen.v1.urn.ietf.params.xml.ns.yang.ietf.inet.types.rev130715.IpAddress;
import org.taldavo.yang.gen.v1.urn.ietf.params.xml.ns.yang.ietf.inet.types.rev130715.PortNumber;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.rfc2385.cfg.rev160324.Rfc2385Key;
import org.taldavo.yang.gen.v1.urn.tbd.params.xml.ns.yang.network.topology.rev131021.TopologyId;

public class PCEPTopologyProviderModuleTest {
    /**
     * Factory names, used both to create modules and to build the runtime bean ObjectNames.
     */
    private static final String PROVIDER = AbstractPCEPTopologyProviderModuleFactory.NAME;
    private static final String STATEFUL = AbstractStateful07TopologySessionListenerModuleFactory.NAME;

    /**
     * Created fresh before every test and closed after it, so no registrations carry over between
     * tests.
     */
    private ConfigHost host;
    private ObjectName scheduler;
    private ObjectName rpcRegistry;
    private ObjectName dataBroker;
    private ObjectName dispatcher;
    private ObjectName stateful;
    private ObjectName provider;
    private PCEPTopologyProviderModule providerModule;

    /**
     * Either argument may be null, which builds a client without an address or without a password;
     * validation refuses only a missing address.
     */
    static Client client(final String address, final String password) {
        Client client = new Client();
        // IpAddress is built from the characters of the text.
        client.setAddress(address == null ? null : new IpAddress(address.toCharArray()));
        client.setPassword(password == null ? null : new Rfc2385Key(password));
        return client;
    }

    @Before
    public void startProvider() throws Exception {
        host = new ConfigHost();
        // Each provide call registers an object under a service interface and returns the
        // ObjectName that the provider module references later.
        scheduler = host.provide("scheduler", new InstructionScheduler() { }, InstructionSchedulerServiceInterface.class);
        rpcRegistry = host.provide("rpc-registry", new RpcProviderRegistry() { }, RpcProviderRegistryServiceInterface.class);
        dataBroker = host.provide("data-broker", new DataBroker() { }, DataBrokerServiceInterface.class);
        dispatcher = host.provide("dispatcher", new PCEPDispatcher() { }, PCEPDispatcherServiceInterface.class);
        // Both modules join one change, so the provider can reference the stateful module before
        // either has been committed.
        ConfigHost.Change change = host.change();
        stateful = change.create(STATEFUL, "stateful07");
        provider = change.create(PROVIDER, "pcep-topology");
        providerModule = (PCEPTopologyProviderModule) change.getModule(provider);
        // Dependencies are given as ObjectNames, which the host resolves to instances at commit.
        providerModule.setScheduler(scheduler);
        providerModule.setRpcRegistry(rpcRegistry);
        providerModule.setDataProvider(dataBroker);
        providerModule.setDispatcher(dispatcher);
        providerModule.setStatefulPlugin(stateful);
        providerModule.setTopologyId(new TopologyId("pcep-topology"));
        // A mutable list, since one test edits an entry in place through getClient; the second
        // client has no password, which validation accepts.
        providerModule.setClient(new ArrayList<>(Arrays.asList(client("192.0.2.1", "secret"), client("192.0.2.2", null))));
        // The commit validates and then creates both instances, which registers the provider's
        // runtime bean.
        change.commit();
    }

    @After
    public void stop() throws Exception {
        host.close();
    }

    /**
     * Looks up the provider's runtime bean name for the given instance name on the platform
     * server, the name the module's instance registers.
     */
    private static boolean registered(final String instanceName) throws Exception {
        return ManagementFactory.getPlatformMBeanServer().isRegistered(new ObjectName(
                "org.taldavo.controller:type=RuntimeBean,moduleFactoryName=" + PROVIDER + ",instanceName=" + instanceName));
    }

    /** Commits a change of the provider's attributes and returns its instance afterwards. */
    private AutoCloseable changeProvider(final Consumer<PCEPTopologyProviderModuleMXBean> edit) throws Exception {
        ConfigHost.Change change = host.change();
        // Cast to the MXBean interface, so edits go through the same attribute setters a JMX
        // client would use.
        edit.accept((PCEPTopologyProviderModuleMXBean) change.getModule(provider));
        change.commit();
        // Read after the commit, so the caller can tell whether the host kept or replaced the
        // instance.
        return host.getInstance(provider);
    }

    @Test
    public void hostFindsBothFactoriesWithTheirOwnServiceInterfaces() {
        ModuleFactory providerFactory = host.getFactory(PROVIDER);
        ModuleFactory statefulFactory = host.getFactory(STATEFUL);
        assertTrue(providerFactory instanceof PCEPTopologyProviderModuleFactory);
        assertTrue(statefulFactory instanceof Stateful07TopologySessionListenerModuleFactory);
        // Each factory reports its own service interface and the common base, but not the other
        // module's interface.
        assertTrue(providerFactory.isModuleImplementingServiceInterface(TopologyReferenceServiceInterface.class));
        assertTrue(providerFactory.isModuleImplementingServiceInterface(AbstractServiceInterface.class));
        assertFalse(providerFactory.isModuleImplementingServiceInterface(TopologySessionListenerFactoryServiceInterface.class));
        assertTrue(statefulFactory.isModuleImplementingServiceInterface(TopologySessionListenerFactoryServiceInterface.class));
        assertTrue(statefulFactory.isModuleImplementingServiceInterface(AbstractServiceInterface.class));
        assertFalse(statefulFactory.isModuleImplementingServiceInterface(TopologyReferenceServiceInterface.class));
        // Neither factory supplies default modules, so the host starts with none of them.
        assertTrue(providerFactory.getDefaultModules(null, null).isEmpty());
        assertTrue(statefulFactory.getDefaultModules(null, null).isEmpty());
    }

    @Test
    public void commitStartsTheProviderAndDestroyStopsIt() throws Exception {
        AutoCloseable instance = host.getInstance(provider);
        assertTrue(instance instanceof TopologyReference);
        assertEquals(new TopologyId("pcep-topology"), ((TopologyReference) instance).getTopologyId());
        // The provider received exactly the instance that the host holds for the stateful module.
        assertSame(host.getInstance(stateful), providerModule.getStatefulPluginDependency());
        assertTrue(registered("pcep-topology"));

        ConfigHost.Change change = host.change();
        change.destroy(provider);
        change.commit();
        // After a destroy the host holds no instance, and the runtime bean is gone because closing
        // the instance unregistered it.
        assertEquals(null, host.getInstance(provider));
        assertFalse(registered("pcep-topology"));
    }

    private void assertRefused(final JmxAttribute attribute, final Consumer<PCEPTopologyProviderModuleMXBean> edit)
            throws Exception {
        // A refused commit must leave the same instance running with its runtime bean still
        // registered.
        AutoCloseable before = host.getInstance(provider);
        JmxAttributeValidationException e = assertThrows(JmxAttributeValidationException.class, () -> changeProvider(edit));
        assertEquals(attribute, e.getJmxAttribute());
        // The message begins with the attribute name and a space, followed by checkSet's text.
        assertTrue(e.getMessage(), e.getMessage().startsWith(attribute.getAttributeName() + " "));
        assertSame(before, host.getInstance(provider));
        assertTrue(registered("pcep-topology"));
    }

    @Test
    public void validationNamesTheWrongAttributeAndKeepsTheRunningConfiguration() throws Exception {
        // Names a module that does not exist, so the scheduler reference cannot be resolved.
        ObjectName unknown = new ObjectName("org.taldavo.controller:type=Module,moduleFactoryName=none,instanceName=none");
        assertRefused(AbstractPCEPTopologyProviderModule.topologyIdJmxAttribute, m -> m.setTopologyId(null));
        assertRefused(AbstractPCEPTopologyProviderModule.schedulerJmxAttribute, m -> m.setScheduler(unknown));
        // The stateful module exists but does not provide the PCEP dispatcher service interface,
        // so it is refused as the dispatcher.
        assertRefused(AbstractPCEPTopologyProviderModule.dispatcherJmxAttribute, m -> m.setDispatcher(stateful));
        // Replaces the client list with a single client that has no address.
        assertRefused(AbstractPCEPTopologyProviderModule.clientJmxAttribute,
                m -> m.setClient(Collections.singletonList(client(null, "secret"))));
        // Changing an entry in place rather than replacing the list is refused as well.
        assertRefused(AbstractPCEPTopologyProviderModule.clientJmxAttribute, m -> m.getClient().get(0).setAddress(null));
        // An empty edit afterwards commits and keeps the original instance, so none of the refused
        // edits took effect.
        assertSame(host.getInstance(provider), changeProvider(m -> { }));
    }

    @Test
    public void aChangeKeepsTheInstanceOnlyWhileNothingItUsesChanged() throws Exception {
        AutoCloseable first = host.getInstance(provider);
        // Setting the topology id it already had leaves the instance in place.
        assertSame(first, changeProvider(m -> m.setTopologyId(new TopologyId("pcep-topology"))));

        // A new listen port changes the configuration, so the host builds a new instance, and the
        // runtime bean is registered again under the same name.
        AutoCloseable second = changeProvider(m -> m.setListenPort(new PortNumber(4190)));
        assertNotSame(first, second);
        assertTrue(registered("pcep-topology"));

        // Only the order of the clients changes, yet the instance is rebuilt, so the order of the
        // client list counts as a change.
        AutoCloseable third = changeProvider(m -> {
            List<Client> clients = new ArrayList<>(m.getClient());
            Collections.reverse(clients);
            m.setClient(clients);
        });
        assertNotSame(second, third);

        // Destroying the stateful module and creating it again under the same name yields a new
        // dependency, and the provider is rebuilt even though its own attributes did not change.
        ConfigHost.Change change = host.change();
        change.destroy(stateful);
        change.create(STATEFUL, "stateful07");
        change.commit();
        assertNotSame(third, host.getInstance(provider));
        assertTrue(registered("pcep-topology"));
    }

    /** Loads the module and factory classes of this package again, so they differ from the ones in use. */
    private static ModuleFactory factoryOfAnotherClassLoader(final Class<?> factoryClass) throws Exception {
        // Classes of this package whose names end in Module or ModuleFactory, nested classes
        // included, are defined again from the parent's class bytes; all other classes are
        // delegated, so shared interfaces such as the MXBeans stay the same types.
        String pkg = PCEPTopologyProviderModule.class.getPackageName();
        ClassLoader other = new ClassLoader(PCEPTopologyProviderModuleTest.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(final String name, final boolean resolve) throws ClassNotFoundException {
                // For example, PCEPTopologyProviderModule$TopologyReferenceInstance matches the
                // pattern and is reloaded, while PCEPTopologyProviderModuleMXBean does not match
                // and comes from the parent.
                if (!name.startsWith(pkg + ".") || !name.matches(".*Module(Factory)?(\\$.*)?")) {
                    return super.loadClass(name, resolve);
                }
                // Reuses a class this loader has already defined, since defining the same name
                // twice in one loader fails.
                Class<?> loaded = findLoadedClass(name);
                if (loaded == null) {
                    // Reads the bytes through the parent but defines the class in this loader, so
                    // it is a different class from the parent's.
                    try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                        byte[] bytes = in.readAllBytes();
                        loaded = defineClass(name, bytes, 0, bytes.length);
                    } catch (IOException e) {
                        throw new ClassNotFoundException(name, e);
                    }
                }
                return loaded;
            }
        };
        // Creates the reloaded factory through its no-argument constructor.
        return (ModuleFactory) other.loadClass(factoryClass.getName()).getDeclaredConstructor().newInstance();
    }

    /**
     * Wraps a module as an old module that has no running instance, the form createModule accepts
     * when copying.
     */
    private static DynamicMBeanWithInstance old(final Module module) {
        return new DynamicMBeanWithInstance() {
            @Override
            public Module getModule() {
                return module;
            }

            @Override
            public AutoCloseable getInstance() {
                return null;
            }
        };
    }

    @Test
    public void aModuleOfAReloadedClassIsCopiedThroughHandleChangedClass() throws Exception {
        // A module from the reloaded factory is not an instance of this loader's class, so it has
        // to be copied through its attributes.
        Module reloaded = factoryOfAnotherClassLoader(PCEPTopologyProviderModuleFactory.class).createModule("reloaded",
                null, null);
        assertFalse(reloaded instanceof PCEPTopologyProviderModule);
        PCEPTopologyProviderModuleMXBean old = (PCEPTopologyProviderModuleMXBean) reloaded;
        old.setScheduler(scheduler);
        old.setRpcRegistry(rpcRegistry);
        old.setStatefulPlugin(stateful);
        old.setTopologyId(new TopologyId("reloaded"));
        old.setListenAddress(new IpAddress("::1".toCharArray()));
        old.setClient(Collections.singletonList(client("192.0.2.3", "key")));
        old.setDataProvider(dataBroker);
        old.setDispatcher(dispatcher);
        old.setListenPort(new PortNumber(1234));
        old.setRpcTimeout((short) 5);

        PCEPTopologyProviderModuleFactory factory = (PCEPTopologyProviderModuleFactory) host.getFactory(PROVIDER);
        // Copies through createModule with the old module; the copy keeps the old module's
        // identifier rather than the name passed here.
        PCEPTopologyProviderModule copy = (PCEPTopologyProviderModule) factory.createModule("other", null, old(reloaded), null);
        assertEquals(new ModuleIdentifier(PROVIDER, "reloaded"), copy.getIdentifier());
        // All ten attributes must arrive unchanged, the client list included, compared by value.
        assertEquals(Arrays.asList(scheduler, rpcRegistry, stateful, new TopologyId("reloaded"),
                new IpAddress("::1".toCharArray()), Collections.singletonList(client("192.0.2.3", "key")), dataBroker,
                dispatcher, new PortNumber(1234), (short) 5),
                Arrays.asList(copy.getScheduler(), copy.getRpcRegistry(), copy.getStatefulPlugin(), copy.getTopologyId(),
                        copy.getListenAddress(), copy.getClient(), copy.getDataProvider(), copy.getDispatcher(),
                        copy.getListenPort(), copy.getRpcTimeout()));
        // Calling handleChangedClass directly with the same old module is refused with
        // UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> factory.handleChangedClass(old(reloaded)));

        Module reloadedStateful = factoryOfAnotherClassLoader(Stateful07TopologySessionListenerModuleFactory.class)
                .createModule("reloaded", null, null);
        // The stateful module, which has no attributes, is copied the same way and keeps its
        // identifier.
        Module statefulCopy = host.getFactory(STATEFUL).createModule("other", null, old(reloadedStateful), null);
        assertTrue(statefulCopy instanceof Stateful07TopologySessionListenerModule);
        assertEquals(new ModuleIdentifier(STATEFUL, "reloaded"), statefulCopy.getIdentifier());
    }
}
