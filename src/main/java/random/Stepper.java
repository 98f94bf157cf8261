package random;

/** Alternates active for activeSteps calls and inactive for idleSteps calls, from a phase picked by the seed. */
public class Stepper {
    private final int activeSteps;
    private final int idleSteps;
    private int position;

    public Stepper(int activeSteps, int idleSteps) {
        this.activeSteps = activeSteps;
        this.idleSteps = idleSteps;
    }

    public void advance(long seed) { position = (int) Math.floorMod(seed, (long) (activeSteps + idleSteps)); }

    public boolean isActive() {
        boolean active = position < activeSteps;
        position = (position + 1) % (activeSteps + idleSteps);
        return active;
    }
}
