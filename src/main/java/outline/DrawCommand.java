package outline;

import indoor.IndoorLevelIds;

/**
 * A drawing command with a type, a source block, a start index and a count.
 */
public class DrawCommand {
    /**
     * The type of this draw command.
     */
    public final IndoorLevelIds type;

    /**
     * The source block corresponding to this draw command.
     */
    public final Block source;

    /**
     * The start index of this draw command.
     */
    public final int start;

    /**
     * The count of this draw command.
     */
    public final int count;

    /**
     * Creates a new draw command with the given type, source block, start index, and count.
     *
     * @param type   The type of this draw command.
     * @param source The source block of this draw command.
     * @param start  The start index of this draw command.
     * @param count  The count of this draw command.
     */
    public DrawCommand(IndoorLevelIds type, Block source, int start, int count) {
        // Fields are taken as given, with no null or range checks. The start and count values are
        // not checked against the source block.
        this.type = type;
        this.source = source;
        this.start = start;
        this.count = count;
    }

    /**
     * Always contains {@code null} and 0 for its values.
     */
    public static final class EmptyCommand extends DrawCommand {
        public EmptyCommand() {
            super(null, null, 0, 0);
        }
    }

    /**
     * These subclasses add no state and differ only by class, so checks on the command kind have
     * to use its runtime type.
     */
    public static final class MoveCommand extends DrawCommand {
        public MoveCommand(IndoorLevelIds type, Block source, int start, int count) {
            super(type, source, start, count);
        }
    }

    public static final class LineCommand extends DrawCommand {
        public LineCommand(IndoorLevelIds type, Block source, int start, int count) {
            super(type, source, start, count);
        }
    }

    public static final class CurveCommand extends DrawCommand {
        public CurveCommand(IndoorLevelIds type, Block source, int start, int count) {
            super(type, source, start, count);
        }
    }
}
