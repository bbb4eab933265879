/*
 * Checks that listener states are registered as JMX runtime beans beneath the provider's runtime
 * bean on the platform MBean server. A fake Listener fills its session and reply-time beans with
 * fixed values and counts the tear-down and reset calls it receives. The test registers the
 * provider through a registrator and then two listeners, and reads one of them back through an
 * MXBean proxy. It checks operation calls, the refusal of a duplicate peer id, and that closing a
 * listener or the registrator removes the matching names. Registration has to go registrator, then
 * provider, then listeners, because each registration comes from the one before it.
 */
package org.taldavo.controller.config.yang.pcep.topology.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.management.ManagementFactory;

import javax.management.JMX;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.Test;
import org.taldavo.controller.config.api.ModuleIdentifier;
import org.taldavo.controller.config.host.JmxRootRegistrator;

public class ListenerStateRuntimeRegistrationTest {

    /** A listener's state as a PCEP session would report it; it counts the operations it is asked for. */
    private static final class Listener implements ListenerStateRuntimeMXBean {
        private final String peerId;
        /**
         * Built once and returned by reference, so the test can compare these exact objects with
         * the copies the proxy rebuilds.
         */
        private final SessionState sessionState = new SessionState();
        private final ReplyTime replyTime = new ReplyTime();
        /**
         * Counters raised by the MXBean operations; the test reads them directly after calling
         * through the proxy.
         */
        private int tearDowns;
        private int resets;

        Listener(final String peerId) {
            this.peerId = peerId;
            LastReceivedError received = new LastReceivedError();
            // Every field gets its own small number, so a value that is lost or swapped on its way
            // through JMX breaks equality.
            received.setErrorType((short) 1);
            received.setErrorValue((short) 2);
            LastSentError sent = new LastSentError();
            sent.setErrorType((short) 3);
            ErrorMessages errors = new ErrorMessages();
            errors.setLastReceivedError(received);
            errors.setLastSentError(sent);
            errors.setReceivedErrorMsgCount(4L);
            errors.setSentErrorMsgCount(5L);
            Messages messages = new Messages();
            messages.setErrorMessages(errors);
            messages.setReceivedMsgCount(6L);
            messages.setSentMsgCount(7L);
            messages.setUnknownMsgReceived(8);
            messages.setLastSentMsgTimestamp(9L);
            LocalPref local = new LocalPref();
            local.setKeepalive((short) 30);
            local.setDeadtimer((short) 120);
            local.setIpAddress("192.0.2.254");
            local.setSessionId(10);
            PeerPref peer = new PeerPref();
            peer.setKeepalive((short) 40);
            // The peer preference's address is the same string as the peer id.
            peer.setIpAddress(peerId);
            sessionState.setSessionDuration("0:01:02");
            sessionState.setMessages(messages);
            sessionState.setLocalPref(local);
            sessionState.setPeerPref(peer);
            replyTime.setMinTime(1L);
            replyTime.setMaxTime(30L);
            replyTime.setAverageTime(12L);
        }

        @Override
        public String getPeerId() {
            return peerId;
        }

        @Override
        public Boolean getSynchronized() {
            return Boolean.TRUE;
        }

        @Override
        public ReplyTime getReplyTime() {
            return replyTime;
        }

        @Override
        public SessionState getSessionState() {
            return sessionState;
        }

        @Override
        public StatefulMessages getStatefulMessages() {
            // A new empty bean on each call; the test never compares it.
            return new StatefulMessages();
        }

        @Override
        public Integer getDelegatedLspsCount() {
            return 0;
        }

        @Override
        public PeerCapabilities getPeerCapabilities() {
            return new PeerCapabilities();
        }

        @Override
        public void tearDownSession() {
            tearDowns++;
        }

        @Override
        public void resetStats() {
            resets++;
        }
    }

    @Test
    public void listenerStatesAreRuntimeBeansBeneathTheProvider() throws Exception {
        MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        String providerName = "org.taldavo.controller:type=RuntimeBean,moduleFactoryName="
                + AbstractPCEPTopologyProviderModuleFactory.NAME + ",instanceName=listeners";
        // A listener's name is the provider's name plus a ListenerState key whose value is the
        // peer id.
        ObjectName v4Name = new ObjectName(providerName + ",ListenerState=192.0.2.1");
        // The IPv6 peer id contains colons, which an ObjectName value cannot hold unquoted, so the
        // expected name quotes it and the registration must produce the same quoted form.
        ObjectName v6Name = new ObjectName(providerName + ",ListenerState=" + ObjectName.quote("2001:db8::1"));
        // Kept in a variable so that its counters can be read after calls made through the proxy.
        Listener v6 = new Listener("2001:db8::1");

        // try-with-resources closes the registrator at the end, and the last two assertions check
        // that this removed the remaining beans.
        try (PCEPTopologyProviderRuntimeRegistrator registrator = new PCEPTopologyProviderRuntimeRegistrator(
                new JmxRootRegistrator(new ModuleIdentifier(AbstractPCEPTopologyProviderModuleFactory.NAME, "listeners")))) {
            // An empty anonymous MXBean is enough, since the provider's bean only serves as the
            // parent of the listener names.
            PCEPTopologyProviderRuntimeRegistration provider = registrator.register(new PCEPTopologyProviderRuntimeMXBean() {
            });
            ListenerStateRuntimeRegistration v4 = provider.register(new Listener("192.0.2.1"));
            provider.register(v6);
            assertTrue(server.isRegistered(v4Name));
            assertTrue(server.isRegistered(v6Name));

            // Calls through the proxy go through the MBean server, so the getters return copies
            // rebuilt from open data, while the operations run on the registered Listener itself.
            ListenerStateRuntimeMXBean proxy = JMX.newMXBeanProxy(server, v6Name, ListenerStateRuntimeMXBean.class);
            assertEquals("2001:db8::1", proxy.getPeerId());
            // These pass only if every nested field survived the round trip, which needs the beans
            // to compare by value.
            assertEquals(v6.getSessionState(), proxy.getSessionState());
            assertEquals(v6.getReplyTime(), proxy.getReplyTime());
            proxy.tearDownSession();
            proxy.resetStats();
            proxy.resetStats();
            // One tear-down and two resets reached the registered object, so each proxy operation
            // was invoked exactly once.
            assertEquals(1, v6.tearDowns);
            assertEquals(2, v6.resets);

            // A second listener whose peer id is already registered is refused with
            // IllegalStateException instead of replacing the first.
            assertThrows(IllegalStateException.class, () -> provider.register(new Listener("2001:db8::1")));
            // Closing one listener removes only its own name, and both its sibling and the
            // provider stay registered.
            v4.close();
            assertFalse(server.isRegistered(v4Name));
            assertTrue(server.isRegistered(v6Name));
            assertTrue(server.isRegistered(new ObjectName(providerName)));
        }
        // Once the registrator is closed, the listener left open and the provider are both gone.
        assertFalse(server.isRegistered(v6Name));
        assertFalse(server.isRegistered(new ObjectName(providerName)));
    }
}
