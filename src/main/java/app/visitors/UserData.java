/*
 * Immutable value pairing a workspace id with a user id; equality, hash and text are all derived
 * from both longs.
 */
package app.visitors;

import text.StringAppender;

public final class UserData {
    public final long workspaceId;
    public final long userId;

    public UserData(long workspaceId, long userId) {
        this.workspaceId = workspaceId;
        this.userId = userId;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal only when both ids match; any other type, or null, gives false.
        return this == other ||
                (other instanceof UserData && ((UserData) other).workspaceId == this.workspaceId
                        && ((UserData) other).userId == this.userId);
    }

    @Override
    public int hashCode() {
        var result = Long.hashCode(this.workspaceId);
        // Standard 31-based combination: workspaceId 1 and userId 2 give 31 * 1 + 2 = 33, and
        // equal pairs always hash alike.
        result = 31 * result + Long.hashCode(this.userId);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("UserData(workspaceId=").append(this.workspaceId).append(", userId=");
        return StringAppender.appendAndBuild(this.userId, ")", builder);
    }
}
