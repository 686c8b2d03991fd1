package route

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The habit editor's route (DependencyProvider's serializer id 26): a new habit, or the draft a card put in HabitViewModel. */
@Serializable
@SerialName("com.welnevik.habit_tracker.shared.route.HabitsRoutes.AddHabit")
object AddHabit
