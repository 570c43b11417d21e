/*
 * Holds check settings for either one name or a list of names, along with an array of checks and
 * an extra check function that returns null by default. Neither public constructor sets nameRegex,
 * so it stays null.
 */
package unnamed

import kotlin.text.Regex

class NameCheckConfig private constructor(name: Name?, nameRegex: Regex?, nameList: Collection<Name>?, additionalChecks: (op2) -> String?, vararg checks: Check) {

    constructor(name: Name, checks: Array<Check>, additionalChecks: (op2) -> String? = { null }) :
            this(name, null, null, additionalChecks, *checks)

    constructor(nameList: Collection<Name>, checks: Array<Check>, additionalChecks: (op2) -> String? = { null }) :
            this(null, null, nameList, additionalChecks, *checks)

    private val name: Name? = name
    private val nameRegex: Regex? = nameRegex
    private val nameList: Collection<Name>? = nameList
    private val additionalChecks = additionalChecks

    private val checks: Array<Check> = checks
}
