package app.groups

/** The home top bar's remembered holder, handed to its "Groups" click; nothing reads a member of it. */
class GroupState
