package org.taldavo.bgpcep.programming.spi;

/**
 * Schedules programming instructions; the instance behind InstructionSchedulerServiceInterface. The
 * topology provider only takes it as a dependency.
 */
public interface InstructionScheduler {
}
