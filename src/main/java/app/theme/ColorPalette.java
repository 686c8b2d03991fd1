/*
 * Builds a fixed table of 210 public static long constants, colorSlot1 through colorSlot210, each
 * the value N_2.e returns for one long literal. None of the initializers is a compile-time
 * constant, so callers read the fields at run time rather than having the values copied into their
 * own code. The first read of any field initializes the class, which runs every initializer in
 * declaration order. If N_2.e throws during that pass, class initialization fails and later reads
 * of any field fail as well. The class is abstract, declares no methods, and is used only through
 * its static fields.
 */
package app.theme;

import t0.N_2;

// Theme color constants.
public abstract class ColorPalette {

    /**
     * Each literal in this table is above int's maximum of 2147483647, so the L suffix is required
     * for it to compile. Slots 1 to 16 form four groups of four, and the second slot of each group
     * (2, 6, 10, 14) passes 4294967295L.
     */
    public static final long colorSlot1 = N_2.e(4280837002L);
    public static final long colorSlot2 = N_2.e(4294967295L);
    public static final long colorSlot3 = N_2.e(4291553023L);
    public static final long colorSlot4 = N_2.e(4278209393L);
    public static final long colorSlot5 = N_2.e(4283457647L);
    public static final long colorSlot6 = N_2.e(4294967295L);
    public static final long colorSlot7 = N_2.e(4292076790L);
    public static final long colorSlot8 = N_2.e(4281944406L);
    /**
     * Slots 17 to 20 alternate between 4294441471L and 4279770144L. Slots 52 to 54 and 87 to 89
     * begin with the same alternation, but each slot holds its own literal, so editing one run
     * leaves the others unchanged.
     */
    public static final long colorSlot9 = N_2.e(4284831867L);
    public static final long colorSlot10 = N_2.e(4294967295L);
    public static final long colorSlot11 = N_2.e(4293647615L);
    public static final long colorSlot12 = N_2.e(4283253090L);
    public static final long colorSlot13 = N_2.e(4290386458L);
    public static final long colorSlot14 = N_2.e(4294967295L);
    public static final long colorSlot15 = N_2.e(4294957782L);
    public static final long colorSlot16 = N_2.e(4287823882L);
    /**
     * Slots 25 to 28 use the same four literals in the same order as slots 60 to 63, starting with
     * 4278190080L.
     */
    public static final long colorSlot17 = N_2.e(4294441471L);
    public static final long colorSlot18 = N_2.e(4279770144L);
    public static final long colorSlot19 = N_2.e(4294441471L);
    public static final long colorSlot20 = N_2.e(4279770144L);
    public static final long colorSlot21 = N_2.e(4292731882L);
    public static final long colorSlot22 = N_2.e(4282468173L);
    public static final long colorSlot23 = N_2.e(4285692030L);
    /**
     * Across slots 32 to 35 each literal is smaller than the one before it, from 4294046969L down
     * to 4292928488L.
     */
    public static final long colorSlot24 = N_2.e(4290889678L);
    public static final long colorSlot25 = N_2.e(4278190080L);
    public static final long colorSlot26 = N_2.e(4281151797L);
    public static final long colorSlot27 = N_2.e(4293849590L);
    /**
     * From here through slot 51, every even-numbered slot passes 4294967295L and the odd-numbered
     * slot before it passes a different literal.
     */
    public static final long colorSlot28 = N_2.e(4288138488L);
    public static final long colorSlot29 = N_2.e(4292336351L);
    public static final long colorSlot30 = N_2.e(4294441471L);
    public static final long colorSlot31 = N_2.e(4294967295L);
    public static final long colorSlot32 = N_2.e(4294046969L);
    public static final long colorSlot33 = N_2.e(4293652211L);
    public static final long colorSlot34 = N_2.e(4293257453L);
    public static final long colorSlot35 = N_2.e(4292928488L);
    public static final long colorSlot36 = N_2.e(4278205016L);
    public static final long colorSlot37 = N_2.e(4294967295L);
    public static final long colorSlot38 = N_2.e(4282020506L);
    public static final long colorSlot39 = N_2.e(4294967295L);
    public static final long colorSlot40 = N_2.e(4280825925L);
    public static final long colorSlot41 = N_2.e(4294967295L);
    public static final long colorSlot42 = N_2.e(4284444542L);
    public static final long colorSlot43 = N_2.e(4294967295L);
    public static final long colorSlot44 = N_2.e(4282134608L);
    public static final long colorSlot45 = N_2.e(4294967295L);
    public static final long colorSlot46 = N_2.e(4285818762L);
    public static final long colorSlot47 = N_2.e(4294967295L);
    public static final long colorSlot48 = N_2.e(4285792262L);
    public static final long colorSlot49 = N_2.e(4294967295L);
    public static final long colorSlot50 = N_2.e(4291767335L);
    public static final long colorSlot51 = N_2.e(4294967295L);
    /**
     * This run of four repeats the literals of slots 25 to 28.
     */
    public static final long colorSlot52 = N_2.e(4294441471L);
    public static final long colorSlot53 = N_2.e(4279770144L);
    public static final long colorSlot54 = N_2.e(4294441471L);
    public static final long colorSlot55 = N_2.e(4279112213L);
    public static final long colorSlot56 = N_2.e(4292731882L);
    public static final long colorSlot57 = N_2.e(4281415485L);
    public static final long colorSlot58 = N_2.e(4283257689L);
    /**
     * Across slots 67 to 70 each literal is smaller than the previous one, from 4294046969L down
     * to 4291810007L. This run starts with the same literal as slot 32 but then falls in different
     * steps.
     */
    public static final long colorSlot59 = N_2.e(4285034100L);
    public static final long colorSlot60 = N_2.e(4278190080L);
    public static final long colorSlot61 = N_2.e(4281151797L);
    public static final long colorSlot62 = N_2.e(4293849590L);
    /**
     * Slots 71 to 86 follow the same pattern as 36 to 51: each even-numbered slot passes
     * 4294967295L and each odd-numbered slot passes its own value.
     */
    public static final long colorSlot63 = N_2.e(4288138488L);
    public static final long colorSlot64 = N_2.e(4291086284L);
    public static final long colorSlot65 = N_2.e(4294441471L);
    public static final long colorSlot66 = N_2.e(4294967295L);
    public static final long colorSlot67 = N_2.e(4294046969L);
    public static final long colorSlot68 = N_2.e(4293257453L);
    public static final long colorSlot69 = N_2.e(4292533730L);
    public static final long colorSlot70 = N_2.e(4291810007L);
    public static final long colorSlot71 = N_2.e(4278202185L);
    public static final long colorSlot72 = N_2.e(4294967295L);
    public static final long colorSlot73 = N_2.e(4278537843L);
    public static final long colorSlot74 = N_2.e(4294967295L);
    public static final long colorSlot75 = N_2.e(4280167995L);
    public static final long colorSlot76 = N_2.e(4294967295L);
    public static final long colorSlot77 = N_2.e(4282075993L);
    public static final long colorSlot78 = N_2.e(4294967295L);
    public static final long colorSlot79 = N_2.e(4281476678L);
    public static final long colorSlot80 = N_2.e(4294967295L);
    public static final long colorSlot81 = N_2.e(4283384677L);
    public static final long colorSlot82 = N_2.e(4294967295L);
    public static final long colorSlot83 = N_2.e(4284481540L);
    public static final long colorSlot84 = N_2.e(4294967295L);
    public static final long colorSlot85 = N_2.e(4288151562L);
    public static final long colorSlot86 = N_2.e(4294967295L);
    public static final long colorSlot87 = N_2.e(4294441471L);
    public static final long colorSlot88 = N_2.e(4279770144L);
    public static final long colorSlot89 = N_2.e(4294441471L);
    public static final long colorSlot90 = N_2.e(4278190080L);
    public static final long colorSlot91 = N_2.e(4292731882L);
    public static final long colorSlot92 = N_2.e(4278190080L);
    public static final long colorSlot93 = N_2.e(4280757554L);
    /**
     * Across slots 102 to 105 each literal is smaller than the one before it, from 4293849590L
     * down to 4291086284L.
     */
    public static final long colorSlot94 = N_2.e(4282665552L);
    public static final long colorSlot95 = N_2.e(4278190080L);
    public static final long colorSlot96 = N_2.e(4281151797L);
    public static final long colorSlot97 = N_2.e(4294967295L);
    public static final long colorSlot98 = N_2.e(4288138488L);
    public static final long colorSlot99 = N_2.e(4290165182L);
    /**
     * Slots 108 and 109 reuse the literals of slots 4 and 3 in swapped order. Slots 112–113,
     * 116–117 and 120–121 do the same with slots 7–8, 11–12 and 15–16. Each slot still holds its
     * own copy of the literal, so editing one side does not change the other.
     */
    public static final long colorSlot100 = N_2.e(4294441471L);
    public static final long colorSlot101 = N_2.e(4294967295L);
    public static final long colorSlot102 = N_2.e(4293849590L);
    public static final long colorSlot103 = N_2.e(4292928488L);
    public static final long colorSlot104 = N_2.e(4292007130L);
    public static final long colorSlot105 = N_2.e(4291086284L);
    public static final long colorSlot106 = N_2.e(4288138488L);
    public static final long colorSlot107 = N_2.e(4278203471L);
    public static final long colorSlot108 = N_2.e(4278209393L);
    public static final long colorSlot109 = N_2.e(4291553023L);
    public static final long colorSlot110 = N_2.e(4290300121L);
    public static final long colorSlot111 = N_2.e(4280431167L);
    public static final long colorSlot112 = N_2.e(4281944406L);
    public static final long colorSlot113 = N_2.e(4292076790L);
    /**
     * Slots 122 to 125 alternate between 4279243799L and 4292928488L.
     */
    public static final long colorSlot114 = N_2.e(4291870952L);
    public static final long colorSlot115 = N_2.e(4281740106L);
    public static final long colorSlot116 = N_2.e(4283253090L);
    public static final long colorSlot117 = N_2.e(4293647615L);
    public static final long colorSlot118 = N_2.e(4294948011L);
    public static final long colorSlot119 = N_2.e(4285071365L);
    public static final long colorSlot120 = N_2.e(4287823882L);
    public static final long colorSlot121 = N_2.e(4294957782L);
    public static final long colorSlot122 = N_2.e(4279243799L);
    public static final long colorSlot123 = N_2.e(4292928488L);
    public static final long colorSlot124 = N_2.e(4279243799L);
    /**
     * Passes the same literal as slot 1.
     */
    public static final long colorSlot125 = N_2.e(4292928488L);
    public static final long colorSlot126 = N_2.e(4282468173L);
    public static final long colorSlot127 = N_2.e(4290889678L);
    /**
     * Across slots 136 to 140 each literal is larger than the previous one, rising from
     * 4278914834L to 4281414969L. Slot 137 shares its literal with slots 18 and 20.
     */
    public static final long colorSlot128 = N_2.e(4287336856L);
    public static final long colorSlot129 = N_2.e(4282468173L);
    public static final long colorSlot130 = N_2.e(4278190080L);
    public static final long colorSlot131 = N_2.e(4292928488L);
    public static final long colorSlot132 = N_2.e(4281151797L);
    /**
     * Slots 141 to 156 form four groups of four, and the last slot of each group (144, 148, 152,
     * 156) passes 4278190080L.
     */
    public static final long colorSlot133 = N_2.e(4280837002L);
    public static final long colorSlot134 = N_2.e(4279243799L);
    public static final long colorSlot135 = N_2.e(4281743934L);
    public static final long colorSlot136 = N_2.e(4278914834L);
    public static final long colorSlot137 = N_2.e(4279770144L);
    public static final long colorSlot138 = N_2.e(4280033316L);
    public static final long colorSlot139 = N_2.e(4280691246L);
    public static final long colorSlot140 = N_2.e(4281414969L);
    public static final long colorSlot141 = N_2.e(4290699519L);
    public static final long colorSlot142 = N_2.e(4278200383L);
    public static final long colorSlot143 = N_2.e(4284520127L);
    public static final long colorSlot144 = N_2.e(4278190080L);
    public static final long colorSlot145 = N_2.e(4291682031L);
    public static final long colorSlot146 = N_2.e(4279707444L);
    public static final long colorSlot147 = N_2.e(4286747554L);
    public static final long colorSlot148 = N_2.e(4278190080L);
    /**
     * Slots 157 to 160 use the same four literals as slots 192 to 195. The first three also match
     * slots 122 to 124.
     */
    public static final long colorSlot149 = N_2.e(4293318142L);
    public static final long colorSlot150 = N_2.e(4281016383L);
    public static final long colorSlot151 = N_2.e(4288252592L);
    public static final long colorSlot152 = N_2.e(4278190080L);
    /**
     * Passes the same literal as slot 196.
     */
    public static final long colorSlot153 = N_2.e(4294955724L);
    public static final long colorSlot154 = N_2.e(4283695107L);
    public static final long colorSlot155 = N_2.e(4294923337L);
    public static final long colorSlot156 = N_2.e(4278190080L);
    public static final long colorSlot157 = N_2.e(4279243799L);
    public static final long colorSlot158 = N_2.e(4292928488L);
    public static final long colorSlot159 = N_2.e(4279243799L);
    public static final long colorSlot160 = N_2.e(4294967295L);
    public static final long colorSlot161 = N_2.e(4282468173L);
    public static final long colorSlot162 = N_2.e(4292337124L);
    /**
     * Across slots 171 to 175 each literal is larger than the one before it, from 4278519819L up
     * to 4282007106L.
     */
    public static final long colorSlot163 = N_2.e(4289573561L);
    public static final long colorSlot164 = N_2.e(4287336856L);
    public static final long colorSlot165 = N_2.e(4278190080L);
    public static final long colorSlot166 = N_2.e(4292928488L);
    public static final long colorSlot167 = N_2.e(4280691246L);
    /**
     * Slots 176 to 191 form four groups of four, and the second slot of each group (177, 181, 185,
     * 189) passes 4278190080L. Slots 179 and 183 also share a literal, and so do slots 176 and
     * 180.
     */
    public static final long colorSlot168 = N_2.e(4278340722L);
    public static final long colorSlot169 = N_2.e(4279243799L);
    public static final long colorSlot170 = N_2.e(4282467657L);
    public static final long colorSlot171 = N_2.e(4278519819L);
    public static final long colorSlot172 = N_2.e(4279901730L);
    public static final long colorSlot173 = N_2.e(4280559660L);
    public static final long colorSlot174 = N_2.e(4281283383L);
    public static final long colorSlot175 = N_2.e(4282007106L);
    public static final long colorSlot176 = N_2.e(4293259775L);
    public static final long colorSlot177 = N_2.e(4278190080L);
    public static final long colorSlot178 = N_2.e(4287875316L);
    public static final long colorSlot179 = N_2.e(4278193432L);
    public static final long colorSlot180 = N_2.e(4293259775L);
    public static final long colorSlot181 = N_2.e(4278190080L);
    public static final long colorSlot182 = N_2.e(4290037205L);
    public static final long colorSlot183 = N_2.e(4278193432L);
    /**
     * Repeats the four literals of slots 157 to 160 in the same order.
     */
    public static final long colorSlot184 = N_2.e(4294372607L);
    public static final long colorSlot185 = N_2.e(4278190080L);
    public static final long colorSlot186 = N_2.e(4291607780L);
    public static final long colorSlot187 = N_2.e(4279239971L);
    /**
     * Shares its literal with slot 161. Slot 197 differs from slot 162, so the two runs diverge
     * from this point.
     */
    public static final long colorSlot188 = N_2.e(4294962409L);
    public static final long colorSlot189 = N_2.e(4278190080L);
    public static final long colorSlot190 = N_2.e(4294946468L);
    public static final long colorSlot191 = N_2.e(4280418305L);
    public static final long colorSlot192 = N_2.e(4279243799L);
    public static final long colorSlot193 = N_2.e(4292928488L);
    public static final long colorSlot194 = N_2.e(4279243799L);
    public static final long colorSlot195 = N_2.e(4294967295L);
    public static final long colorSlot196 = N_2.e(4282468173L);
    public static final long colorSlot197 = N_2.e(4294967295L);
    /**
     * Across slots 206 to 210 each literal is larger than the previous one, from 4278190080L up to
     * 4282599243L. Slot 207 reuses slot 138's literal and slot 208 reuses slot 26's.
     */
    public static final long colorSlot198 = N_2.e(4293652728L);
    public static final long colorSlot199 = N_2.e(4290626506L);
    public static final long colorSlot200 = N_2.e(4278190080L);
    public static final long colorSlot201 = N_2.e(4292928488L);
    public static final long colorSlot202 = N_2.e(4278190080L);
    public static final long colorSlot203 = N_2.e(4278340722L);
    public static final long colorSlot204 = N_2.e(4279243799L);
    public static final long colorSlot205 = N_2.e(4283256917L);
    public static final long colorSlot206 = N_2.e(4278190080L);
    public static final long colorSlot207 = N_2.e(4280033316L);
    public static final long colorSlot208 = N_2.e(4281151797L);
    public static final long colorSlot209 = N_2.e(4281875520L);
    public static final long colorSlot210 = N_2.e(4282599243L);
}
