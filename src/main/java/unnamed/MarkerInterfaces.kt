package unnamed

// Marker types of the merged library code: they declare nothing, and their users add what they
// need (as EmptyResult does for the function interfaces).

/** A function type with result [R]: [EmptyResult] under the name [FiveArgFunction] uses. */
typealias FunctionBase<R> = EmptyResult<R>

/** Something that stands for a Java class ([ClassProvider] says which). */
interface ClassSource

/** A shared instance that holds no state of its own. */
interface InstanceMarker

/** A database set-up step; [EmptyDelegate] is the one that does nothing. */
interface RoomInitializer

/** A listener of values of type [T]. */
interface ValueListener<T>

/** A callable whose result is [T] (a property setter's, for [ValueSource]). */
interface ClockComparator<T>

/** What a [Placeholder] stands in place of. */
interface PlaceholderBase

/** Marks a read-only Kotlin collection or range type of the merged standard-library code. */
interface KotlinMapEntry

/** A callback for objects of type [T]; [EmptyObjectCallback] is the one that adds nothing. */
interface ObjectCallback<T>

/** Behaviour specific to API level 30; [EmptyVersion30Impl] adds none. */
interface Version30

/** What a [ControllerProvider] hands out. */
interface Controller

/** Something that completes with a value of type [T] (see [CancellableCompletion]). */
interface Completion<T>
